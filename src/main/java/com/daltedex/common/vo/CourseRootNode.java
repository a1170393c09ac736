/*
 * Expandable parent node for the course list that starts collapsed and carries a title, level and
 * section id. It owns one child list for its whole life: getChildNode always hands out that same
 * instance, and setChildNodeList refills it instead of replacing it.
 */
package com.daltedex.common.vo;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class CourseRootNode extends BaseExpandNode {
    private String title;
    private Integer level = 0;
    private Integer sectionId;

    public CourseRootNode() {
        // Each new root starts collapsed.
        setExpanded(false);
    }

    /**
     * Final, so callers holding the result of getChildNode keep seeing the current children after
     * a refill.
     */
    private final List<BaseNode> childNodeList = new ArrayList<>();

    @Override
    public List<BaseNode> getChildNode() {
        return childNodeList;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public void setChildNodeList(List<BaseNode> list) {
        // Clearing first and then copying means the passed list is not kept; a null list makes
        // addAll throw after the old children are gone.
        childNodeList.clear();
        childNodeList.addAll(list);
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
