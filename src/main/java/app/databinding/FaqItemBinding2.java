/*
 * Abstract base for one FAQ list row. It keeps the container, divider, arrow, question and answer
 * views, plus the faq item and the expanded flag that a subclass turns into text and visibility;
 * it observes no fields, hence the 0.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.faq.Faqs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBinding2 extends ViewDataBinding {
   public final ConstraintLayout container;
   public final View divider;
   public final ImageView arrowIcon;
   public final TextView questionText;
   public final TextView answerText;
   public Boolean expanded;
   public Faqs.Faq faq;

   /**
    * root comes first and bindingComponent last, unlike the ViewDataBinding constructor it
    * forwards to.
    */
   public FaqItemBinding2(View root, View divider, ImageView arrowIcon, TextView questionText, TextView answerText, ConstraintLayout container, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.questionText = questionText;
      this.answerText = answerText;
      this.divider = divider;
      this.arrowIcon = arrowIcon;
   }

   public abstract void setExpanded(Boolean v);
}
