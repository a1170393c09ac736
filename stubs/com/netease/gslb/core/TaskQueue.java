// Stands for the GSLB SDK's work queue of its request executor.
package com.netease.gslb.core;

import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueue extends LinkedBlockingQueue<Runnable> {
}
