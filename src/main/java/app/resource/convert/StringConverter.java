/*
 * Reads a Retrofit response body whole into a String with ResponseBody.string(); the single shared
 * INSTANCE holds no state.
 */
package app.resource.convert;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class StringConverter implements Converter<ResponseBody, String> {

  public static final StringConverter INSTANCE = new StringConverter();

  @Override
  public String convert(ResponseBody value) throws IOException {
    return value.string();
  }
}
