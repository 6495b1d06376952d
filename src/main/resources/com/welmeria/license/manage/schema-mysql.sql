-- Tables of the manage library (ApplyRecordAccessor, LicFileAccessor) in the MySQL database licmngdb.
create table ahi (d int auto_increment primary key, apn varchar(100), dst varchar(100), afp varchar(255), st timestamp null default null, dt timestamp null default null);
create table lur (d int auto_increment primary key, fd int, anm varchar(100), dst varchar(100), fn varchar(255), fs bigint, ut timestamp default current_timestamp);
create table lcf (d int primary key, flnm varchar(100));
create table ids (sqn varchar(20) primary key, tIdx int);
