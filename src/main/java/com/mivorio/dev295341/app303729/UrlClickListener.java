/*
 * Click listener that passes its stored URL to the About30274 activity's openLink whenever the
 * view it is attached to is clicked.
 */
package com.mivorio.dev295341.app303729;

import android.view.View;

final class UrlClickListener
  implements View.OnClickListener
{
  final About30274 aboutActivity;
  final String url;

  UrlClickListener(About30274 activity, String url)
  {
    this.aboutActivity = activity;
    this.url = url;
  }

  @Override
  public final void onClick(View view)
  {
    this.aboutActivity.openLink(this.url);
  }
}
