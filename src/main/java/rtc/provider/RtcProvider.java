/*
 * Lists the two RTC provider choices: BoomRTC and TXRTC.
 */
package rtc.provider;

public enum RtcProvider {
  BoomRTC,
  TXRTC
}
