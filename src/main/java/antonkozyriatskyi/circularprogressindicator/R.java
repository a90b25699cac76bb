package antonkozyriatskyi.circularprogressindicator;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int direction = 2130968874;
        public static final int dotColor = 2130968880;

        public static final int dotWidth = 2130968881;
        public static final int drawDot = 2130968885;

        public static final int enableProgressAnimation = 2130968907;
        public static final int fillBackground = 2130968965;

        public static final int formattingPattern = 2130969001;


        public static final int progressBackgroundColor = 2130969320;
        public static final int progressBackgroundStrokeWidth = 2130969321;

        public static final int progressCap = 2130969324;
        public static final int progressColor = 2130969325;

        public static final int progressStrokeWidth = 2130969326;

        public static final int startAngle = 2130969402;
        public static final int textColor = 2130969493;
        public static final int textSize = 2130969505;

        private attr() {
        }
    }

    public static final class styleable {

        public static final int CircularProgressIndicator_direction = 0;
        public static final int CircularProgressIndicator_dotColor = 1;
        public static final int CircularProgressIndicator_dotWidth = 2;
        public static final int CircularProgressIndicator_drawDot = 3;
        public static final int CircularProgressIndicator_enableProgressAnimation = 4;
        public static final int CircularProgressIndicator_fillBackground = 5;
        public static final int CircularProgressIndicator_formattingPattern = 6;

        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7;

        public static final int CircularProgressIndicator_indicatorInset = 8;

        public static final int CircularProgressIndicator_indicatorSize = 9;

        public static final int CircularProgressIndicator_progressBackgroundColor = 10;
        public static final int CircularProgressIndicator_progressBackgroundStrokeWidth = 11;
        public static final int CircularProgressIndicator_progressCap = 12;
        public static final int CircularProgressIndicator_progressColor = 13;
        public static final int CircularProgressIndicator_progressStrokeWidth = 14;
        public static final int CircularProgressIndicator_startAngle = 15;
        public static final int CircularProgressIndicator_textColor = 16;
        public static final int CircularProgressIndicator_textSize = 17;

        public static final int[] CircularProgressIndicator = new int[]{R.attr.direction, R.attr.dotColor, R.attr.dotWidth, R.attr.drawDot, R.attr.enableProgressAnimation, R.attr.fillBackground, R.attr.formattingPattern, 2130969045, 2130969047, 2130969048, R.attr.progressBackgroundColor, R.attr.progressBackgroundStrokeWidth, R.attr.progressCap, R.attr.progressColor, R.attr.progressStrokeWidth, R.attr.startAngle, R.attr.textColor, R.attr.textSize};

        private styleable() {
        }
    }

    public static final class id {

        public static final int butt = 2131361932;
        public static final int clockwise = 2131361980;
        public static final int counterclockwise = 2131362002;
        public static final int round = 2131362374;

        private id() {
        }
    }
}
