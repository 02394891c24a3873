package unnamed

import com.google.common.collect.ImmutableList

/** A session description (SDP): its session attributes and its media sections. */
class SdpSession(@JvmField val attributes: Map<String, String>, @JvmField val mediaSections: ImmutableList<MediaSection>)
