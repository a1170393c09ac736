package app.resource.convert;

import c0.b0_2;
import c0.h;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m.y.c.j;

import y.g0;

public final class StringConverterFactory extends h.a {

  @Override
  public h<g0, ?> b(Type type, Annotation[] annotations, b0_2 retrofit) {
    // Only a type equal to String.class gets the converter. Any other type gets null.
    return j.a(type, String.class) ? StringConverter.INSTANCE : null;
  }
}
