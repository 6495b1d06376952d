/*
 * Holds string names and integer bit flags that choose which client hardware, software and
 * application details are wanted; the flags are grouped by area, and each group has a custom-set
 * bit and a default value.
 */
package com.welmeria.license.common.entities;

/**
 * Mask values can be combined with bitwise OR; each flag has a bit of its own.
 */
public class ClientEnviromentInfoTypes{
	public final static String MacAddN="8976df";
	public final static String AppNameN="sdfrrdf";
	public final static String AppVersionN="5j543hg8";
	public final static String AppSNN="3yr56h";
	
	
	public final static int MacAddress = 0x00000002;
	public final static int CpuSN = 0x00000004;
	public final static int HardDiskSN = 0x00000008;
	
	/**
	 * The default and full sets are all 0, so ORing them into a mask changes nothing; for example
	 * MacAddress | OSName | AppSN gives 0x2042, and (mask & CpuSN) != 0 tests a single flag.
	 */
	public final static int DefaultHardwareInfoSot = 0x00000000;
	public final static int CustomHardwareInfo = 0x00000010;
	public final static int FullHardwareInfoSet = DefaultHardwareInfoSot;
	
    public final static int OSName = 0x00000040;
    public final static int OSVersion = 0x00000080;
    public final static int OSArch = 0x00000100;
    
    public final static int SWDefaultInfoSot = 0x00000000;
    public final static int SWCustoInfoSet = 0x00000200;
    public final static int FullSoftwareInfoSet = SWDefaultInfoSot;
    
    
    public final static int AppName = 0x00000800;
    public final static int AppVersion = 0x00001000;
    public final static int AppSN = 0x00002000;
    
    public final static int AppDefaultInfoSet = 	0x00000000;
    public final static int AppCustomInfoSet = 0x00004000;
    public final static int AppFullInfoSet = AppDefaultInfoSet;
    
    }
