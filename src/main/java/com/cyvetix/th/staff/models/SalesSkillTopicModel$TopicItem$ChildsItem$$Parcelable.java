/*
 * Writes a ChildsItem to an Android Parcel and rebuilds it, passing each element of its subList to
 * the SubListItem wrapper's static write and read with the same IdentityCollection. That shared
 * collection gives each instance an identity number the first time it is written. A repeated
 * instance is then written as just that number and read back as the same object. write puts
 * subList first, then answerCount, name, id, category, parentId and content, and read consumes
 * them in that same order, so both methods must change together.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesSkillTopicModel$TopicItem$ChildsItem$$Parcelable implements Parcelable, ParcelWrapper<SalesSkillTopicModel.TopicItem.ChildsItem> {

    public static final Creator<SalesSkillTopicModel$TopicItem$ChildsItem$$Parcelable> CREATOR = new Creator<SalesSkillTopicModel$TopicItem$ChildsItem$$Parcelable>() {
        @Override
        public SalesSkillTopicModel$TopicItem$ChildsItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own collection, so identities only match within one
            // parcel pass.
            return new SalesSkillTopicModel$TopicItem$ChildsItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SalesSkillTopicModel$TopicItem$ChildsItem$$Parcelable[] newArray(int size) {
            return new SalesSkillTopicModel$TopicItem$ChildsItem$$Parcelable[size];
        }
    };

    private SalesSkillTopicModel.TopicItem.ChildsItem childsItem;

    public SalesSkillTopicModel$TopicItem$ChildsItem$$Parcelable(SalesSkillTopicModel.TopicItem.ChildsItem childsItem) {
        this.childsItem = childsItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(childsItem, parcel, flags, new IdentityCollection());
    }

    public static void write(SalesSkillTopicModel.TopicItem.ChildsItem childsItem, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A -1 from getKey means this instance has not been written in the current pass, so its
        // number and full contents follow; otherwise the number alone stands for it.
        int identity = identityCollection.getKey(childsItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(childsItem));
            // The list's length prefix doubles as a null marker: it is -1 for a null list and the
            // size otherwise. An empty list writes 0, and a list of 3 writes 3 followed by three
            // SubListItem records.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem>>(), SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "subList") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem>>(), SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "subList").size());
                for (SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem subListItem : InjectionUtil.getField(new InjectionUtil.GenericType<List<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem>>(), SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "subList")) {
                    // Passing the same identityCollection means a SubListItem that occurs twice in
                    // the list is written in full once and as a bare identity the second time.
                    SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable.write(subListItem, parcel, flags, identityCollection);
                }
            }
            // Field names are given as strings to InjectionUtil, so they must stay equal to the
            // declared names in ChildsItem for the lookups to find them.
            parcel.writeInt(InjectionUtil.getField(int.class, SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "answerCount"));
            parcel.writeString(InjectionUtil.getField(String.class, SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "name"));
            parcel.writeInt(InjectionUtil.getField(int.class, SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "id"));
            parcel.writeInt(InjectionUtil.getField(int.class, SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "category"));
            parcel.writeInt(InjectionUtil.getField(int.class, SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "parentId"));
            parcel.writeString(InjectionUtil.getField(String.class, SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "content"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SalesSkillTopicModel.TopicItem.ChildsItem getParcel() {
        return childsItem;
    }

    public static SalesSkillTopicModel.TopicItem.ChildsItem read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // An identity seen earlier in this parcel returns the object already rebuilt. If the
        // collection still marks that identity as reserved, there is no finished instance, and
        // reading throws instead.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SalesSkillTopicModel.TopicItem.ChildsItem) identityCollection.get(identity);
        } else {
            // The blank instance is stored under a reserved key before its contents are read, and
            // under the parcel's identity once it is complete, so nested reads can refer back to
            // it.
            int key = identityCollection.reserve();
            SalesSkillTopicModel.TopicItem.ChildsItem childsItem = new SalesSkillTopicModel.TopicItem.ChildsItem();
            identityCollection.put(key, childsItem);
            int size = parcel.readInt();
            // A negative size restores a null list and also makes the loop run zero times. A size
            // of 0 gives an empty list, which keeps null and empty distinct.
            ArrayList<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem> arrayList = size < 0 ? null : new ArrayList<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem>(size);
            for (int index = 0; index < size; index++) {
                SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem object = SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable.read(parcel, identityCollection);
                arrayList.add(object);
            }
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "subList", arrayList);
            // The remaining reads follow write's order exactly; reading any field out of turn
            // would shift every later value.
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "answerCount", parcel.readInt());
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "name", parcel.readString());
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "id", parcel.readInt());
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "category", parcel.readInt());
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "parentId", parcel.readInt());
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.ChildsItem.class, childsItem, "content", parcel.readString());
            identityCollection.put(identity, childsItem);
            return childsItem;
        }
    }
}
