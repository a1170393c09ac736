package com.jalnofen.foundation.tools;

import e.j.a.o.a;

/**
 * Declares no members of its own; all behaviour is inherited from a.
 */
public final class GalleryModule extends a {
}
