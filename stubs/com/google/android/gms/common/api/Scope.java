// Stand-in for Google Play services, which no registry serves: a sign-in scope a client asks for.
package com.google.android.gms.common.api;

public final class Scope {
}
