package net.telrorex;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum NetworkType {

  NETWORK_ETHERNET, // 有线连接
  NETWORK_WIFI, // Wifi 连接
  NETWORK_5G, // 5G
  NETWORK_4G, // 4G
  NETWORK_3G, // 3G
  NETWORK_2G, // 2G
  NETWORK_UNKNOWN, // 未知网络
  NETWORK_NO, // 无连接

}
