/*
 * Declares no members, so implementing it only tags a type.
 */
package com.norrovex.shetu.main.widget.spacenavigation;

public interface SpaceNavigationMarker {
}
