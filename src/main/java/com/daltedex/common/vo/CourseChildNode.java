/*
 * Leaf node for an expandable course list: it holds a title, a level and a section id set through
 * setters, and reports no children of its own.
 */
package com.daltedex.common.vo;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CourseChildNode extends BaseNode {

    private String title;
    /**
     * Level starts at 0 until setLevel is called.
     */
    private Integer level = 0;
    private Integer sectionId;

    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than an empty list, so this node carries no child list.
        return null;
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
