/*
 * Three listener hooks; two pass an int and a String tag.
 */
package com.norrovex.shetu.main.widget.spacenavigation;

public interface SpaceNavigationCallback {
    void onItemAdded(int id, String itemTag);
    void onCleared();
    void onItemSelected(int keyId, String itemTag);
}
