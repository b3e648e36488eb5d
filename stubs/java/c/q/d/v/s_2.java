// Stand-in for Firebase Messaging's subscribe-to-topic operation (shrunk name c.q.d.v.s_2), handed to the
// messaging stand-in's topics task. No server: it only names the topic.
package c.q.d.v;

public final class s_2 {
    public final String topic;

    public s_2(String topic) {
        this.topic = topic;
    }
}
