package app.resource.convert;

import c0.h;

import java.io.IOException;

import y.g0;

/**
 * Holds no state, so the single INSTANCE is shared. It returns value.string() unchanged.
 */
public final class StringConverter implements h<g0, String> {

  public static final StringConverter INSTANCE = new StringConverter();

  @Override
  public String a(g0 value) throws IOException {
    return value.string();
  }
}
