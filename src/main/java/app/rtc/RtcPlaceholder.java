/*
 * Public class with no declared fields, constructors or methods.
 */
package app.rtc;

public class RtcPlaceholder {
}
