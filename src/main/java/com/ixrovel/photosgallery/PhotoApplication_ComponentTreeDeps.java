/*
 * Declares an empty final class with no members of its own.
 */
package com.ixrovel.photosgallery;

public final class PhotoApplication_ComponentTreeDeps {
}
