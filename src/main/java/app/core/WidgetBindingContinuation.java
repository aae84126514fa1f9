/*
 * Stores the resume result and label for WidgetBinder.requestWidgetBinding across suspensions.
 */
package app.core;

import dralalio.launcher.widget.WidgetCreationException;

public final class WidgetBindingContinuation extends ContinuationBase {
 public Object result;
 public int label;
 public final WidgetBinder binder;

 public WidgetBindingContinuation(WidgetBinder binder, ContinuationBase completion) {
  super(completion);
  this.binder = binder;
 }

 @Override
 public final Object invokeSuspend(Object result) throws WidgetCreationException {
  this.result = result;
  this.label |= Integer.MIN_VALUE;
  // Calls requestWidgetBinding again with zero, null and false arguments; a
  // WidgetCreationException propagates unchanged.
  return this.binder.requestWidgetBinding(0, null, false, this);
 }
}
