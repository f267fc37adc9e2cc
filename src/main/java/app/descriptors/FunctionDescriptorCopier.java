/*
 * Declares a descriptor that can copy itself, given two DescriptorSubstitutions, a list of new
 * value parameters and a Pair.
 */
package app.descriptors;

import java.util.ArrayList;

import kotlin.Pair;

import app.attributes.DescriptorSubstitutions;

import app.core.DescriptorBase;

public interface FunctionDescriptorCopier extends DescriptorBase {
   FunctionDescriptorCopier copy(
      DescriptorSubstitutions newOwner,
      ArrayList newValueParameters,
      DescriptorSubstitutions newVisibility,
      Pair newKind
   );
}
