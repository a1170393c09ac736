// Stand-in for Skeleton's RecyclerViewSkeletonScreen (com.ethanhua.skeleton, served by no
// registry): the type of a field of the course list's adapter, which nothing shows.
package com.ethanhua.skeleton;

public class RecyclerViewSkeletonScreen {
}
