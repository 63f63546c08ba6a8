/*
 * Text editor dialog reused for both adding and editing tasks. Callers must open it with
 * showWithText, which stores the text that onStart copies into the field, because plain show
 * throws. OK stores the edited string back into text and dismisses, Cancel sets cancelled first,
 * and the owner's dismiss listener reads getText and isCancelled.
 */
package com.branetix.bomb.customtask;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.ViewIds;

public final class EditTaskDialog extends Dialog {
    
    /**
     * Package-visible so OkClickListener can read the typed string.
     */
    EditText inputField;
    private Button okButton;
    private Button cancelButton;
    String text;
    boolean cancelled = false;
    private int maxLength;
    
    public EditTaskDialog(final Context context, final int maxLength) {
        super(context);
        this.maxLength = maxLength;
    }
    
    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.editTaskDialog);
        setTitle(StringIds.editTaskDialogTitle);
        
        inputField = (EditText) findViewById(ViewIds.taskEditText);
        // Caps typing and pasting at maxLength characters; for example, with 40 the field holds at
        // most 40.
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        inputField.setOnFocusChangeListener(new DialogFocusListener(this));
        
        cancelButton = (Button) findViewById(ViewIds.cancelButton);
        okButton = (Button) findViewById(ViewIds.okButton);
        okButton.setOnClickListener(new OkClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }
    
    @Override
    protected final void onStart() {
        super.onStart();
        // Reset on each show, so a cancel from an earlier opening does not carry over.
        cancelled = false;
        
        inputField.setText(text);
        // Selects the whole text so typing replaces the preset text.
        inputField.selectAll();
    }
    
    public final String getText() {
        return text;
    }

    @Override
    public final void show() {
        throw new RuntimeException("Method is unavailable");
    }
    
    public final void showWithText(final String text) {
        this.text = text;
        // text is set first because onStart, run during show, copies it into the field.
        super.show();
    }
    
    public final boolean isCancelled() {
        return cancelled;
    }
}
