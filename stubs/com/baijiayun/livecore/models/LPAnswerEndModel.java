// Stand-in for the live-class SDK's LPAnswerEndModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPAnswerEndModel {
}
