// Stand-in for the live-class SDK's LPStudyUserStatus model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPStudyUserStatus {
    public int rank;
    public String userNumber;
}
