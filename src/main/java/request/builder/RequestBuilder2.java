/*
 * Fixes BaseRequestBuilder's self type to this class, adding no members.
 */
package request.builder;

public final class RequestBuilder2<TranscodeType> extends BaseRequestBuilder<RequestBuilder2<TranscodeType>, TranscodeType> {
}
