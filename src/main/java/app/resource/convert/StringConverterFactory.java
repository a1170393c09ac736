/*
 * Retrofit converter factory that hands out StringConverter.INSTANCE only when the declared body
 * type is exactly String.class. For any other type it returns null, which tells Retrofit to try
 * the next registered factory.
 */
package app.resource.convert;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class StringConverterFactory extends Converter.Factory {

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    return Intrinsics.areEqual(type, String.class) ? StringConverter.INSTANCE : null;
  }
}
