package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.markup.AppMarkup;

/**
 * {@link AppMarkup @AppMarkup} marker for com.e1c.g5rt.appengine.core.entity.common.
 */
@AppMarkup( name = "CoreEntityCommon" )
interface CoreEntityCommonMarker {}
