package app.data;

public interface VoiceConversationDao {

    // Null when the table is empty
    Integer getMaxConversationId();

    java.util.List<VoiceConversationEntity> getAll();

    /**
     * Returns every entry with this conversationId, possibly none.
     */
    java.util.List<VoiceConversationEntity> getByConversationId(int conversationId);

    void insert(VoiceConversationEntity entity);

    // Delete a single entry by its ID
    void deleteById(int id);

    // Delete every entry of one conversation
    void deleteByConversationId(int conversationId);

    // Delete every row (History's Clear)
    void deleteAll();
}
