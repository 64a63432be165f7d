// Stand-in for the Play In-App Review library: a review flow handle (never given).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
