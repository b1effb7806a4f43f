// Stand-in for the realtime database's DatabaseReference (that service can't be had here): the
// type only, as nothing in the app calls it.
package com.google.firebase.database;

/**
 * Empty here, unlike the real class, which extends Query.
 */
public abstract class DatabaseReference {
}
