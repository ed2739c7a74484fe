/*
 * Gives typed, non-null access to the views of the photo-package order-details layout, built once
 * per inflated tree. Either inflate overload builds the tree from
 * R.layout.fragment_photo_package_order_details and hands its root to bind, which can also be
 * called directly on a tree inflated elsewhere. bind searches the root's descendants for each
 * required id in a fixed sequence and only then calls the private constructor, so every public
 * field is set to a real view once an instance exists. No state is shared between instances; each
 * binding holds references into its own tree only.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so code that works with any binding can reach the top-level view through
 * getRoot alone.
 */
public final class FragmentPhotoPackageOrderDetailsBinding implements ViewBinding {
    /**
     * Private because callers reach it through getRoot; it is the very view passed to bind,
     * narrowed to ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressTextView;

    /**
     * Typed as MaterialButton, a Button subclass from the Material Components library; bind fails
     * with a cast error if this id holds a plain Button.
     */
    @NonNull
    public final MaterialButton btnSendPhotos;

    @NonNull
    public final TextView cityStateTextView;

    @NonNull
    public final TextView cityStateZipCodeTextView;

    @NonNull
    public final TextView creditUsed;

    @NonNull
    public final TextView creditUsedForPhotos;

    @NonNull
    public final ImageButton cropImageButton;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView even though both share
     * that type.
     */
    @NonNull
    public final ConstraintLayout editButtonLayout;

    @NonNull
    public final TextView editRecipientsTextView;

    @NonNull
    public final TextView editSenderTextView;

    @NonNull
    public final TextView estDate;

    @NonNull
    public final TextView orderDate;

    @NonNull
    public final TextView orderDatePhotos;

    @NonNull
    public final TextView orderEstDatePhoto;

    @NonNull
    public final TextView photoInstructionsTextView;

    @NonNull
    public final TextView photosAddtlInstructions;

    /**
     * Typed as RelativeLayout; bind fails with a cast error if the layout gives this id a
     * different view class.
     */
    @NonNull
    public final RelativeLayout photosBackLayout;

    @NonNull
    public final TextView recipientName;

    @NonNull
    public final TextView recipients;

    @NonNull
    public final TextView recipientsAddress;

    /**
     * Only the view reference is bound; nothing here sets an adapter or layout manager, so the
     * list shows nothing until some other code does.
     */
    @NonNull
    public final RecyclerView recyclerViewPhotoPreview;

    @NonNull
    public final MaterialButton saveDraftBtn;

    /**
     * Found by descendant search, so this ScrollView lies inside the ConstraintLayout root rather
     * than being the root.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView sender;

    @NonNull
    public final TextView senderAddress;

    @NonNull
    public final TextView senderUserName;

    @NonNull
    public final TextView streetTextView;

    @NonNull
    public final TextView txtOrderDetails;

    @NonNull
    public final TextView txtPostcard;

    @NonNull
    public final TextView zipcodeTextView;

    /**
     * Private, so the only way to obtain an instance is bind, which has already checked each
     * argument; the constructor only stores them and does not validate again.
     */
    private FragmentPhotoPackageOrderDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addressTextView, @NonNull MaterialButton btnSendPhotos,
            @NonNull TextView cityStateTextView, @NonNull TextView cityStateZipCodeTextView,
            @NonNull TextView creditUsed, @NonNull TextView creditUsedForPhotos,
            @NonNull ImageButton cropImageButton, @NonNull ConstraintLayout editButtonLayout,
            @NonNull TextView editRecipientsTextView, @NonNull TextView editSenderTextView,
            @NonNull TextView estDate, @NonNull TextView orderDate,
            @NonNull TextView orderDatePhotos, @NonNull TextView orderEstDatePhoto,
            @NonNull TextView photoInstructionsTextView, @NonNull TextView photosAddtlInstructions,
            @NonNull RelativeLayout photosBackLayout, @NonNull TextView recipientName,
            @NonNull TextView recipients, @NonNull TextView recipientsAddress,
            @NonNull RecyclerView recyclerViewPhotoPreview, @NonNull MaterialButton saveDraftBtn,
            @NonNull ScrollView scrollView, @NonNull TextView sender,
            @NonNull TextView senderAddress, @NonNull TextView senderUserName,
            @NonNull TextView streetTextView, @NonNull TextView txtOrderDetails,
            @NonNull TextView txtPostcard, @NonNull TextView zipcodeTextView) {
        this.rootView = rootView;
        this.addressTextView = addressTextView;
        this.btnSendPhotos = btnSendPhotos;
        this.cityStateTextView = cityStateTextView;
        this.cityStateZipCodeTextView = cityStateZipCodeTextView;
        this.creditUsed = creditUsed;
        this.creditUsedForPhotos = creditUsedForPhotos;
        this.cropImageButton = cropImageButton;
        this.editButtonLayout = editButtonLayout;
        this.editRecipientsTextView = editRecipientsTextView;
        this.editSenderTextView = editSenderTextView;
        this.estDate = estDate;
        this.orderDate = orderDate;
        this.orderDatePhotos = orderDatePhotos;
        this.orderEstDatePhoto = orderEstDatePhoto;
        this.photoInstructionsTextView = photoInstructionsTextView;
        this.photosAddtlInstructions = photosAddtlInstructions;
        this.photosBackLayout = photosBackLayout;
        this.recipientName = recipientName;
        this.recipients = recipients;
        this.recipientsAddress = recipientsAddress;
        this.recyclerViewPhotoPreview = recyclerViewPhotoPreview;
        this.saveDraftBtn = saveDraftBtn;
        this.scrollView = scrollView;
        this.sender = sender;
        this.senderAddress = senderAddress;
        this.senderUserName = senderUserName;
        this.streetTextView = streetTextView;
        this.txtOrderDetails = txtOrderDetails;
        this.txtPostcard = txtPostcard;
        this.zipcodeTextView = zipcodeTextView;
    }

    /**
     * Returns the same object bind received, not a copy, so views found through it are the ones
     * held in the fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; with no parent the inflater does not create
     * LayoutParams for the root, so they come from whatever container later adds it.
     */
    @NonNull
    public static FragmentPhotoPackageOrderDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, which keeps the null parent from reaching addView.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so it can build LayoutParams for the root;
     * attaching is always deferred to addView so that inflation returns the layout's own root
     * rather than the parent, which bind requires.
     */
    @NonNull
    public static FragmentPhotoPackageOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_photo_package_order_details, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException; the view is added before bind runs, so if bind then throws, the
        // root remains in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root itself, not parent, because the inflater was told not to
        // attach.
        return bind(root);
    }

    /**
     * Fails fast. If any of the 30 required ids is absent, no binding is returned and a
     * NullPointerException naming that resource is thrown. Views are searched among the
     * descendants of rootView, not rootView itself.
     */
    @NonNull
    public static FragmentPhotoPackageOrderDetailsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported in the exception.
        int id;
        // Each step writes its id into the outer variable before searching, so a break leaves id
        // holding exactly the id that was not found; the block cannot end normally because its
        // last statement returns.
        missingId: {
            id = R.id.address_text_view;
            // The lookup's return type is inferred from this declaration, so a view that has this
            // id but is not a TextView throws ClassCastException here instead of breaking out.
            TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) {
                break missingId;
            }

            // Example: if address_text_view is present but btn_send_photos is absent, id equals
            // R.id.btn_send_photos when the break runs, the message names that entry, and the
            // remaining 28 ids are never searched.
            id = R.id.btn_send_photos;
            MaterialButton btnSendPhotos = ViewBindings.findChildViewById(rootView, id);
            if (btnSendPhotos == null) {
                break missingId;
            }

            // Lookups run in this fixed sequence, and the sequence decides which id is reported
            // when several are missing at once.
            id = R.id.city_state_text_view;
            TextView cityStateTextView = ViewBindings.findChildViewById(rootView, id);
            if (cityStateTextView == null) {
                break missingId;
            }

            id = R.id.city_state_zip_code_text_view;
            TextView cityStateZipCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (cityStateZipCodeTextView == null) {
                break missingId;
            }

            id = R.id.credit_used;
            TextView creditUsed = ViewBindings.findChildViewById(rootView, id);
            if (creditUsed == null) {
                break missingId;
            }

            id = R.id.credit_used_for_photos;
            TextView creditUsedForPhotos = ViewBindings.findChildViewById(rootView, id);
            if (creditUsedForPhotos == null) {
                break missingId;
            }

            id = R.id.crop_image_button;
            ImageButton cropImageButton = ViewBindings.findChildViewById(rootView, id);
            if (cropImageButton == null) {
                break missingId;
            }

            id = R.id.edit_button_layout;
            ConstraintLayout editButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (editButtonLayout == null) {
                break missingId;
            }

            id = R.id.edit_recipients_text_view;
            TextView editRecipientsTextView = ViewBindings.findChildViewById(rootView, id);
            if (editRecipientsTextView == null) {
                break missingId;
            }

            id = R.id.edit_sender_text_view;
            TextView editSenderTextView = ViewBindings.findChildViewById(rootView, id);
            if (editSenderTextView == null) {
                break missingId;
            }

            id = R.id.est_date;
            TextView estDate = ViewBindings.findChildViewById(rootView, id);
            if (estDate == null) {
                break missingId;
            }

            id = R.id.order_date;
            TextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.order_date_photos;
            TextView orderDatePhotos = ViewBindings.findChildViewById(rootView, id);
            if (orderDatePhotos == null) {
                break missingId;
            }

            id = R.id.order_est_date_photo;
            TextView orderEstDatePhoto = ViewBindings.findChildViewById(rootView, id);
            if (orderEstDatePhoto == null) {
                break missingId;
            }

            id = R.id.photo_instructions_text_view;
            TextView photoInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (photoInstructionsTextView == null) {
                break missingId;
            }

            id = R.id.photos_addtl_instructions;
            TextView photosAddtlInstructions = ViewBindings.findChildViewById(rootView, id);
            if (photosAddtlInstructions == null) {
                break missingId;
            }

            id = R.id.photos_back_layout;
            RelativeLayout photosBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (photosBackLayout == null) {
                break missingId;
            }

            id = R.id.recipient_name;
            TextView recipientName = ViewBindings.findChildViewById(rootView, id);
            if (recipientName == null) {
                break missingId;
            }

            id = R.id.recipients;
            TextView recipients = ViewBindings.findChildViewById(rootView, id);
            if (recipients == null) {
                break missingId;
            }

            id = R.id.recipients_address;
            TextView recipientsAddress = ViewBindings.findChildViewById(rootView, id);
            if (recipientsAddress == null) {
                break missingId;
            }

            id = R.id.recyclerView_photo_preview;
            RecyclerView recyclerViewPhotoPreview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPhotoPreview == null) {
                break missingId;
            }

            id = R.id.saveDraftBtn;
            MaterialButton saveDraftBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveDraftBtn == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sender;
            TextView sender = ViewBindings.findChildViewById(rootView, id);
            if (sender == null) {
                break missingId;
            }

            id = R.id.sender_address;
            TextView senderAddress = ViewBindings.findChildViewById(rootView, id);
            if (senderAddress == null) {
                break missingId;
            }

            id = R.id.sender_user_name;
            TextView senderUserName = ViewBindings.findChildViewById(rootView, id);
            if (senderUserName == null) {
                break missingId;
            }

            id = R.id.street_text_view;
            TextView streetTextView = ViewBindings.findChildViewById(rootView, id);
            if (streetTextView == null) {
                break missingId;
            }

            id = R.id.txt_order_details;
            TextView txtOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderDetails == null) {
                break missingId;
            }

            id = R.id.txt_postcard;
            TextView txtPostcard = ViewBindings.findChildViewById(rootView, id);
            if (txtPostcard == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 30 ids resolved to views of the
            // declared types.
            id = R.id.zipcode_text_view;
            TextView zipcodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (zipcodeTextView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is applied only after every lookup succeeds, so a root
            // of another type throws ClassCastException here rather than the missing-view
            // exception; arguments must stay in the constructor's parameter order, since most
            // share the TextView type and a swap would still compile.
            return new FragmentPhotoPackageOrderDetailsBinding((ConstraintLayout) rootView, addressTextView, btnSendPhotos, cityStateTextView, cityStateZipCodeTextView, creditUsed, creditUsedForPhotos, cropImageButton, editButtonLayout, editRecipientsTextView, editSenderTextView, estDate, orderDate, orderDatePhotos, orderEstDatePhoto, photoInstructionsTextView, photosAddtlInstructions, photosBackLayout, recipientName, recipients, recipientsAddress, recyclerViewPhotoPreview, saveDraftBtn, scrollView, sender, senderAddress, senderUserName, streetTextView, txtOrderDetails, txtPostcard, zipcodeTextView);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message is readable; this runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so both inflate overloads pass it to their callers without
        // declaring it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
