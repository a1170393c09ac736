package com.jalnofen.foundation.tools;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members of its own; all behaviour is inherited from AppGlideModule.
 */
public final class GalleryModule extends AppGlideModule {
}
