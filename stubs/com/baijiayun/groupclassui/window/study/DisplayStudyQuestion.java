// Stand-in for the group-class UI library's study question panel events (not served by any registry).
package com.baijiayun.groupclassui.window.study;

public enum DisplayStudyQuestion { Quick_Question_Open, Quick_Question_Close, Question_Record_Open, Question_Record_Close }
