// Stand-in for the live UI library's roll-call states (not served by any registry).
package com.baijiayun.liveuibase.toolbox.rollcall;

public enum RollCallStatus { None, Start, Going, CoolDown, End }
