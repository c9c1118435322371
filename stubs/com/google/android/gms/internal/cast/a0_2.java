// Renamed library piece (Cast image view binder): placeholder view e, image b, handler g.
package com.google.android.gms.internal.cast;

import android.view.View;
import android.widget.ImageView;

import app.handler.MediaSessionHandler;

public class a0_2 {
    public View e;
    public ImageView b;
    public MediaSessionHandler g;
}
