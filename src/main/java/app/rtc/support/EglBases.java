package app.rtc.support;

import com.baijiayun.EglBase;
import com.baijiayun.EglBase10;
import com.baijiayun.EglBase10Impl;
import com.baijiayun.EglBase14;
import com.baijiayun.EglBase14Impl;

/**
 * Provides methods to create new EglBase instances.
 */
public final class EglBases {
  private static final int EGL_RENDERABLE_TYPE = 0x3040;
  private static final int EGL_OPENGL_ES2_BIT = 0x4;
  private static final int EGL_OPENGL_ES3_BIT = 0x40;

  /** Creates a new EglBase sharing the given context, or a standalone one when it is null. */
  public static EglBase createEglBaseWithConfig(EglBase.Context sharedContext, int[] configAttributes) {
    if (sharedContext == null) {
      // With no context to share, EGL 1.4 is used when the device supports it; otherwise EGL 1.0.
      return EglBase14Impl.isEGL14Supported()
          ? new EglBase14Impl(/* sharedContext= */ null, configAttributes)
          : EglBases.createEglBase10(configAttributes);
    }

    // The concrete context type selects the EglBase flavor, so a shared context is only reused by
    // the matching implementation.
    if (sharedContext instanceof EglBase14.Context) {
      return EglBases.createEglBase14((EglBase14.Context) sharedContext, configAttributes);
    } else if (sharedContext instanceof EglBase10.Context) {
      EglBase10.Context eglBase10Context = (EglBase10.Context) sharedContext;
      return new EglBase10Impl(eglBase10Context.getRawContext(), configAttributes);
    }

    // Any other Context implementation is rejected rather than producing a base that shares
    // nothing.
    throw new IllegalArgumentException("Unrecognized Context");
  }

  /** Creates a new EglBase with a plain config and no shared context. */
  public static EglBase createDefaultEglBase() {
    return createEglBaseWithConfig(null, EglBase.CONFIG_PLAIN);
  }

  public static EglBase createEglBase(EglBase.Context sharedContext) {
    return createEglBaseWithConfig(sharedContext, EglBase.CONFIG_PLAIN);
  }

  /** Create a new EglBase10 with the given attributes. */
  public static EglBase10 createEglBase10(int[] configAttributes) {
    return new EglBase10Impl(null, configAttributes);
  }

  /** Create a new EglBase14 with the given attributes. */
  public static EglBase14 createEglBase14(EglBase14.Context sharedContext, int[] configAttributes) {
    // A null context yields an EGL 1.4 base with no sharing.
    return new EglBase14Impl(sharedContext == null ? null : sharedContext.getRawContext(),
        configAttributes);
  }

  /** Returns the OpenGL ES version requested by the renderable type in the given attributes. */
  public static int getEglVersion(int[] configAttributes) {
    // Each attribute key is followed by its value.
    for (int i = 0; i < configAttributes.length - 1; ++i) {
      // Only the first EGL_RENDERABLE_TYPE entry counts, and its value must match one bit exactly.
      // For example, 0x44 (ES2 and ES3 together) matches neither case and gives 1.
      if (configAttributes[i] == EGL_RENDERABLE_TYPE) {
        int version = configAttributes[i + 1];
        switch (version) {
          case EGL_OPENGL_ES3_BIT:
            return 3;
          case EGL_OPENGL_ES2_BIT:
            return 2;
          default:
            return 1;
        }
      }
    }

    // EGL_RENDERABLE_TYPE not present in attributes.
    return 1;
  }
}
