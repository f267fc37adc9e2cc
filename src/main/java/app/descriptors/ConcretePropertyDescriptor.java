/*
 * A final property descriptor that adds nothing to PropertyDescriptorBase; its constructor only
 * forwards its arguments.
 */
package app.descriptors;

import app.annotated.DescriptorAnnotations;
import app.core.DescriptorVisibility;
import app.core.DescriptorSource;
import app.core.DescriptorContainer;
import app.core.DescriptorModality;
import app.names.DescriptorName;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class ConcretePropertyDescriptor extends PropertyDescriptorBase {
   public ConcretePropertyDescriptor(
      DescriptorContainer containingDeclaration,
      DescriptorAnnotations annotations,
      Modality modality_,
      DescriptorModality visibility,
      boolean isVarargParameter,
      DescriptorName lowerBound,
      DescriptorSource source,
      DescriptorVisibility declarationDescriptor,
      CallableMemberDescriptor.Kind primaryConstructorPropertyParameter,
      boolean lateinit,
      Pair typeParameters
   ) {
      // Forwards all eleven arguments unchanged and in the same order. Some parameter names do not
      // match their types, such as a DescriptorModality named visibility and a DescriptorName
      // named lowerBound, so match arguments by type and position when editing calls.
      super(
         containingDeclaration,
         annotations,
         modality_,
         visibility,
         isVarargParameter,
         lowerBound,
         source,
         declarationDescriptor,
         primaryConstructorPropertyParameter,
         lateinit,
         typeParameters
      );
   }
}
