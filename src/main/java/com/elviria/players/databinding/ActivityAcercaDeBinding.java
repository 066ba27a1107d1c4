/*
 * Holds typed references to the views of the activity_acerca_de layout, so a screen can use them
 * without its own lookups. inflate builds the view tree from that layout and passes it to bind.
 * bind looks up the bottom navigation bar and five card views by id and throws a
 * NullPointerException naming the first one it cannot find. The root ConstraintLayout is stored
 * both as rootView for getRoot and as the public field main.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * The ViewBinding contract needs only getRoot; the public fields are fixed at construction and
 * refer to views inside that root.
 */
public final class ActivityAcercaDeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MaterialCardView cardFacebook;

  @NonNull
  public final MaterialCardView cardInstagram;

  @NonNull
  public final MaterialCardView cardTikTok;

  @NonNull
  public final MaterialCardView cardWebsite;

  @NonNull
  public final MaterialCardView cardYouTube;

  @NonNull
  public final ConstraintLayout main;

  private ActivityAcercaDeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull MaterialCardView cardFacebook,
      @NonNull MaterialCardView cardInstagram, @NonNull MaterialCardView cardTikTok,
      @NonNull MaterialCardView cardWebsite, @NonNull MaterialCardView cardYouTube,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.cardFacebook = cardFacebook;
    this.cardInstagram = cardInstagram;
    this.cardTikTok = cardTikTok;
    this.cardWebsite = cardWebsite;
    this.cardYouTube = cardYouTube;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcercaDeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcercaDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand afterwards, so the parent supplies
    // layout parameters while attaching happens only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_acerca_de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcercaDeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view it was
    // looking for, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cardFacebook;
      MaterialCardView cardFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cardFacebook == null) {
        break missingId;
      }

      id = R.id.cardInstagram;
      MaterialCardView cardInstagram = ViewBindings.findChildViewById(rootView, id);
      if (cardInstagram == null) {
        break missingId;
      }

      id = R.id.cardTikTok;
      MaterialCardView cardTikTok = ViewBindings.findChildViewById(rootView, id);
      if (cardTikTok == null) {
        break missingId;
      }

      id = R.id.cardWebsite;
      MaterialCardView cardWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cardWebsite == null) {
        break missingId;
      }

      id = R.id.cardYouTube;
      MaterialCardView cardYouTube = ViewBindings.findChildViewById(rootView, id);
      if (cardYouTube == null) {
        break missingId;
      }

      // The root itself becomes main, so the layout's root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityAcercaDeBinding((ConstraintLayout) rootView, bottomNavigationView,
          cardFacebook, cardInstagram, cardTikTok, cardWebsite, cardYouTube, main);
    }
    // getResourceName gives the full "package:type/name" form of the id that was not found, which
    // is then placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
