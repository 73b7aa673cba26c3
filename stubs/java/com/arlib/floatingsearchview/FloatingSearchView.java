// Stand-in for FloatingSearchView (com.arlib.floatingsearchview; the served artifact needs the old
// support library): a frame holding one EditText. Typing reports old and new text to the
// OnQueryChangeListener. Its user (the city search fragment) reads, sets and clears the query.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Only a bare EditText is built here. The real FloatingSearchView also draws a styled search bar
 * with a left action icon, a menu and a suggestions list, none of which this stub has.
 */
public class FloatingSearchView extends FrameLayout {
    private final EditText searchInput;
    private OnQueryChangeListener queryChangeListener;
    private String oldQuery = "";

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchInput = new EditText(context);
        searchInput.setSingleLine(true);
        addView(searchInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newQuery = s.toString();
                String previous = oldQuery;
                oldQuery = newQuery;
                if (queryChangeListener != null && !newQuery.equals(previous)) {
                    queryChangeListener.onSearchTextChanged(previous, newQuery);
                }
            }
        });
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        queryChangeListener = listener;
    }

    public String getQuery() {
        return searchInput.getText().toString();
    }

    public void setSearchText(CharSequence text) {
        searchInput.setText(text);
    }

    public void clearQuery() {
        searchInput.setText("");
    }

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }
}
