// Stand-in for the live-class SDK's LPStudyReEnterInfo model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPStudyReEnterInfo {
    public String code;
}
