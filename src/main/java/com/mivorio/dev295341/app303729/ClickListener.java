/*
 * Callback that receives the clicked View.
 */
package com.mivorio.dev295341.app303729;

import android.view.View;

public interface ClickListener {

    void onClick(View view);
}
