// Stand-in for the live-class SDK's expression interface (not served by any registry).
package com.baijiayun.livecore.models.imodels;

public interface IExpressionModel {
}
