package uz.shift.colorpicker;

public final class R
{
    public static final class styleable
    {
        public static final int[] LineColorPicker;
        public static final int LineColorPicker_colors = 0;
        public static final int LineColorPicker_orientation = 1;
        public static final int LineColorPicker_selectedColorIndex = 2;
        
        static {
            LineColorPicker = new int[] { 2130968686, 2130968913, 2130968957 };
        }
    }
    
    public static final class id
    {
        public static final int horizontal = 2131296387;
        public static final int vertical = 2131296593;
    }
    
    public static final class attr
    {
        public static final int colors = 2130968686;
        public static final int orientation = 2130968913;
        public static final int selectedColorIndex = 2130968957;
    }
}
