/*
 * Samples this process's CPU share and whole-device memory use as integer percentages. On API 26
 * and above the CPU figure is polled from cpuUsageQueue, 0 when it is empty; below that it is
 * computed from /proc/stat and this process's stat file, with the open files and previous tick
 * totals kept in static fields between calls. All state is static and unsynchronized.
 */
package app.lorrazo.rtc.core.stats;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.Queue;

public class CpuMemoryMonitor {
	public static Queue<Integer> cpuUsageQueue = new LinkedList<>();
	public static Queue<Integer> pendingQueue = new LinkedList<>();
	public static long totalMemory = 0;
	public static RandomAccessFile statFile;
	public static RandomAccessFile processStatFile;
	public static RandomAccessFile memInfoFile;
	public static Long prevTotalTime, prevProcessTime;
	public static int getCpuUsage() {
		int cpuUsage = 0;
		if (Build.VERSION.SDK_INT >= 26) {
			if (cpuUsageQueue != null && cpuUsageQueue.size() > 0) {
				try {
					cpuUsage = cpuUsageQueue.poll();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			try {
				if (statFile == null) {
					statFile = new RandomAccessFile("/proc/stat", "r");
				}
				if (processStatFile == null) {
					processStatFile = new RandomAccessFile(
							"/proc/" + android.os.Process.myPid() + "/stat", "r");
				}
				if (null != statFile && null != processStatFile) {
					statFile.seek(0);
					processStatFile.seek(0);
					String load = statFile.readLine();
					String processStatLine = processStatFile.readLine();
					if (load != null && !load.isEmpty() && processStatLine != null && !processStatLine.isEmpty()) {
						// The aggregate line starts with "cpu" and two spaces, so splitting on one
						// space leaves an empty token at index 1; summing from index 2 totals
						// every tick counter.
						String[] toks = load.split(" ");
						String[] processStatToks = processStatLine.split(" ");
						long cpu1 = 0L;
						for (int i = 2; i < toks.length; i++) {
							cpu1 += Long.parseLong(toks[i]);
						}
						long processCpu = 0L;
						// Fields 14 and 15 of the process stat line are its user and system ticks.
						if (processStatToks.length >= 14) {
							long processUTime = Long.parseLong(processStatToks[13]);
							long processSTime = Long.parseLong(processStatToks[14]);
							processCpu = processUTime + processSTime;
						}
						// The first reading only stores a baseline and returns 0; later calls
						// divide the process tick delta by the total delta, e.g. 50 of 200 ticks
						// gives 25.
						if (null == prevTotalTime && null == prevProcessTime) {
							prevTotalTime = cpu1;
							prevProcessTime = processCpu;
						} else {
							long totalAdd = cpu1 - prevTotalTime;
							if (totalAdd > 0L) {
								long cpuRatio = processCpu - prevProcessTime;
								cpuUsage = (int)(cpuRatio * 100L / (cpu1 - prevTotalTime));
							}

							prevTotalTime = cpu1;
							prevProcessTime = processCpu;
						}
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				// A malformed number returns what was computed so far, without updating the
				// baseline.
				return cpuUsage;
			}
		}

		return cpuUsage;
	}

	/**
	 * Returns the index of the first whitespace-separated token containing "CPU", or -1; e.g. "PID
	 * USER %CPU" gives 2.
	 */
	public static int findCpuIndex(String cpuLine) {
		if (cpuLine.contains("CPU")) {
			String[] arr = cpuLine.split("\\s+");

			for(int i = 0; i < arr.length; ++i) {
				if (arr[i].contains("CPU")) {
					return i;
				}
			}
		}

		return -1;
	}

	public static int getMemoryUsage(Context context) {
		if (context == null) {
			return 0;
		}

		long memSize = 0;
		double memUsage = 0.0D;

		try {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			if(null != am) {
				am.getMemoryInfo(mi);
			}
			memSize = mi.availMem;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// MemTotal is read once and cached; a failed or unmatched read leaves 0, so it is retried
		// on the next call.
		if(0 == totalMemory) {
			try {
				if(null == memInfoFile) {
					memInfoFile = new RandomAccessFile("/proc/meminfo", "r");
				} else {
					memInfoFile.seek(0);
				}
				String load = memInfoFile.readLine();
				int beginIndex = load.indexOf("MemTotal:");
				if(beginIndex < 0) {
					totalMemory = 0;
				} else {
					// MemTotal is given in kB, so its digits are kept and multiplied by 1024 for
					// bytes.
					totalMemory = Integer.parseInt(load.substring(beginIndex).replaceAll("\\D+", "")) * 1024L;
				}
			} catch (Exception e) {
				e.printStackTrace();
				totalMemory = 0;
			}
		}

		if(0 != totalMemory) {
			// The numerator is used memory (total minus available) times 100; e.g. 4 GB total with
			// 1 GB available gives 75.00, returned as 75.
			BigDecimal availMemBig = new BigDecimal(Double.toString((totalMemory - memSize) * 100));
			BigDecimal totalMemBig = new BigDecimal(Double.toString(totalMemory));
			memUsage = availMemBig.divide(totalMemBig, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
		}

		return (int)memUsage;
	}
}
