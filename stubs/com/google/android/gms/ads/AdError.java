// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads): an error of a shown full-screen ad.
package com.google.android.gms.ads;

public class AdError {
}
