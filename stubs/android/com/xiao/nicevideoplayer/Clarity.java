// Stand-in for the NiceVideoPlayer library's Clarity: one definition of a video.
package com.xiao.nicevideoplayer;

public class Clarity {
    public String videoUrl;
}
