/*
 * Unchanged AndroidX FileProvider subclass, so a manifest can declare a provider by this class
 * name.
 */
package com.norrovex.shetu.common.base

class FileProvider : androidx.core.content.FileProvider()
