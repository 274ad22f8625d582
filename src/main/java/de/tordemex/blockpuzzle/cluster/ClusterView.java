package de.tordemex.blockpuzzle.cluster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import de.tordemex.blockpuzzle.planet.Planet;

/**
 * Draws the planets of the cluster, fitted into the parent layout; a tapped planet is selected as
 * target, and the select target button makes it the player's planet.
 */
public class ClusterView extends View {
    /** Width and height of the cluster map */
    private static final float MAP_SIZE = 100;
    /** Planet radius on the cluster map */
    private static final float RADIUS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LinearLayout clusterViewParent;
    private Button selectTargetButton;
    private ClusterViewModel model;

    public ClusterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setClusterViewParent(LinearLayout clusterViewParent) {
        this.clusterViewParent = clusterViewParent;
    }

    public void setSelectTargetButton(Button selectTargetButton) {
        this.selectTargetButton = selectTargetButton;
    }

    public ClusterViewModel getModel() {
        return model;
    }

    public void setModel(ClusterViewModel model) {
        this.model = model;
        update();
    }

    /** Makes the selected planet the player's planet. */
    public void selectTarget() {
        model.selectTarget();
        update();
    }

    private void update() {
        selectTargetButton.setEnabled(model.getSelectedPlanet() != null);
        invalidate();
    }

    /** @return pixels per map unit, so that the map fits into the parent beside the button */
    private float getScale() {
        return Math.min(clusterViewParent.getWidth(), clusterViewParent.getHeight() - selectTargetButton.getHeight()) / MAP_SIZE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = getScale();
        paint.setTextSize(RADIUS * scale);
        for (Planet planet : model.getPlanets()) {
            paint.setColor(model.getColor(planet));
            canvas.drawCircle(planet.getX() * scale, planet.getY() * scale, RADIUS * scale, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(planet.getNumber()), planet.getX() * scale, (planet.getY() + RADIUS / 3) * scale, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float scale = getScale();
            Planet tappedPlanet = null;
            for (Planet planet : model.getPlanets()) {
                if (Math.hypot(event.getX() - planet.getX() * scale, event.getY() - planet.getY() * scale) <= RADIUS * scale) {
                    tappedPlanet = planet;
                }
            }
            model.select(tappedPlanet);
            update();
        }
        return true;
    }
}
