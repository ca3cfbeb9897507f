/*
 * Subclasses AppGlideModule without overriding anything, so Glide keeps its default options.
 */
package com.dorritor.ja.catalogue.application

import com.bumptech.glide.module.AppGlideModule

class UQGlideModule : AppGlideModule()
