/*
 * Empty package-private interface whose only content is the non-null-parameters-by-default
 * annotation.
 */
package com.e1c.g5rt.appengine.core.entity.common.model;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface EntityModelMarker {}
