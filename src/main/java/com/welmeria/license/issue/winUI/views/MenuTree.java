/*
 * Converts a ResourcesRoot into a Swing tree of fixed depth: the root node holds the
 * ResourcesRoot, its children are the categories, their children are the resources, and the leaves
 * are sub-resources. Each node's user object is the entity itself. Empty lists at any level simply
 * add no children.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.entities.Category;
import com.welmeria.license.common.entities.Resource;
import com.welmeria.license.common.entities.ResourcesRoot;
import com.welmeria.license.common.entities.SubResource;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

public class MenuTree {

	public MenuTree() {
	}

	public DefaultMutableTreeNode createMenuTree(ResourcesRoot menuRoot) throws Exception {
		DefaultMutableTreeNode treeRoot = new DefaultMutableTreeNode(menuRoot);
		addCategoryNode(treeRoot, menuRoot);
		return treeRoot;
	}

	private void addCategoryNode(DefaultMutableTreeNode parentNode, ResourcesRoot menuRoot) {
		List categories = menuRoot.getCategories();
		for (int i = 0; i < categories.size(); i++) {
			Category category = (Category) categories.get(i);
			DefaultMutableTreeNode categoryNode = addNode(parentNode, category);
			addResourceNode(categoryNode, category);
		}
	}

	private void addResourceNode(DefaultMutableTreeNode parentNode, Category category) {
		List resources = category.getResources();
		for (int i = 0; i < resources.size(); i++) {
			Resource resource = (Resource) resources.get(i);
			DefaultMutableTreeNode resourceNode = addNode(parentNode, resource);
			addSubResourceNode(resourceNode, resource);
		}
	}

	private void addSubResourceNode(DefaultMutableTreeNode parentNode, Resource resource) {
		List subResources = resource.getSubResources();
		for (int i = 0; i < subResources.size(); i++) {
			SubResource subResource = (SubResource) subResources.get(i);
			addNode(parentNode, subResource);
		}
	}

	/**
	 * Although typed as SubResource, this is also called with Category and Resource, so those
	 * types must extend SubResource for the code to compile. DefaultMutableTreeNode.toString
	 * returns the user object's toString.
	 */
	private DefaultMutableTreeNode addNode(DefaultMutableTreeNode parentNode, SubResource nodeData) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(nodeData);
		parentNode.add(node);
		return node;
	}

}
