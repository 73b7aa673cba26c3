/*
 * Supplies map tiles by downloading an image for each x, y, z from a URL that subclasses build. It
 * blocks until the image arrives and re-encodes it as PNG bytes. Glide is configured once with
 * full disk caching, memory caching on and no transformation, so repeated tiles can come from
 * cache. getTile wraps the bytes in a Tile, or returns NO_TILE when the load fails or is
 * interrupted.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class RadarTileProvider implements TileProvider {

    private final int tileWidth;
    private final int tileHeight;
    private final RequestManager glideRequestManager;

    public RadarTileProvider(Context ctx, int mTileWidth, int mTileHeight) {

        tileWidth = mTileWidth;
        tileHeight = mTileHeight;

        glideRequestManager = Glide.with(ctx)
                .applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).dontTransform().skipMemoryCache(false));
    }

    public abstract String getTileUrl(int x, int y, int z);

    // Loads the tile image synchronously and encodes it as PNG; null when loading fails.
    private byte[] getTileBytes(int x, int y, int z) {
        // submit starts the load asynchronously, and get below blocks the calling thread until it
        // completes or fails.
        Future<Bitmap> future = glideRequestManager
                .asBitmap()
                .load(getTileUrl(x, y, z))
                .submit();
        Bitmap bitmap = null;
        try {
            bitmap = future.get();
        } catch (ExecutionException | InterruptedException e) {
            bitmap = null;
        }
        if (bitmap == null) return null;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is passed, but PNG is lossless, so the value does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    @Override
    public Tile getTile(int x, int y, int z) {
        byte[] image = getTileBytes(x, y, z);
        // The tile is declared at half the configured size, so a provider built with 512 by 512
        // reports 256 by 256 tiles whatever the decoded bitmap's real size.
        return image != null
                ? new Tile(tileWidth / 2, tileHeight / 2, image)
                : NO_TILE;
    }

}
