/*
 * Adds no members beyond those inherited from DescriptorMarkerBase.
 */
package app.descriptors;

import app.annotated.DescriptorMarkerBase;

public interface FunctionDescriptorMarker extends DescriptorMarkerBase {
}
