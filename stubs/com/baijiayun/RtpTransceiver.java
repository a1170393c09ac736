// Stands for the WebRTC fork's RTP transceiver.
package com.baijiayun;

public class RtpTransceiver {
}
